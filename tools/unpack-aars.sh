#!/usr/bin/env bash
# Unpacks every <in-dir>/*.aar into <out-dir>/<artifactId-version>/ (maven-dependency-plugin
# cannot unpack type "aar": "No such archiver: 'aar'").
# usage: unpack-aars.sh <in-dir> <out-dir>
set -euo pipefail
IN=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
shopt -s nullglob
for f in "$IN"/*.aar; do
  d="$OUT/$(basename "$f" .aar)"; mkdir -p "$d"
  if command -v unzip >/dev/null 2>&1; then unzip -q -o "$f" -d "$d"
  else (cd "$d" && jar xf "$f"); fi
done
