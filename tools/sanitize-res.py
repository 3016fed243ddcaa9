#!/usr/bin/env python3
"""Rewrites AAPT2-only resource syntax in a copied AAR res/ dir so Debian's aapt (v1,
API-29 framework) can link it.  usage: sanitize-res.py <res-dir>
  * drops qualifier dirs for API >= 30 (values-v31, color-v31, ...)
  * <id name="x"/>            -> <item type="id" name="x"/>
  * <macro name="m">v</macro> -> removed, every @macro/m inlined as v
  * android:lStar="..."       -> removed (API 31 attribute); with a 2nd arg (list of the
    framework's attr names) every android: attr/item/styleable entry unknown to it is removed
  * duplicate <attr name=".."/> inside one <declare-styleable> -> second one removed
  * <attr format=".." name="android:x"/> -> <attr name="android:x"/> (no re-typing framework attrs)
  * <dimen name="x">30%</dimen> -> <item name="x" type="dimen" format="fraction">30%</item>
  * (3rd arg) styleable entries removed are listed there, for patch-r.py
  * every @id/x referenced anywhere is declared in values/zz_sanitize_ids.xml
"""
import os, re, shutil, sys
res = sys.argv[1]
# names of the android: attrs the -I framework knows (from `aapt dump resources`)
fw = set(open(sys.argv[2]).read().split()) if len(sys.argv) > 2 else None
def known(name):
    return fw is None or name in fw
for d in os.listdir(res):
    m = re.search(r'-v(\d+)$', d)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(res, d))
macros = {}
files = []
for root, _, names in os.walk(res):
    for n in names:
        if n.endswith('.xml'):
            files.append(os.path.join(root, n))
macro_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
texts = {}
for f in files:
    t = open(f, encoding='utf-8').read()
    for name, val in macro_re.findall(t):
        macros[name] = val.strip()
    texts[f] = t
def inline(v, depth=0):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: inline(macros.get(m.group(1), m.group(0)), depth + 1) if depth < 10 else m.group(0), v)
def dedupe(m):
    seen = set()
    def one(a):
        key = a.group(1)
        if key in seen:
            return ''
        seen.add(key)
        return a.group(0)
    return re.sub(r'<attr\s+name="([^"]+)"\s*(?:/>|>.*?</attr>)', one, m.group(0), flags=re.S)
ids = set()
removed = []   # "Styleable attr" pairs, put back into R.java by patch-r.py
for f, t in texts.items():
    o = t
    ids.update(re.findall(r'@\+?id/([A-Za-z0-9_]+)', t))
    t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = macro_re.sub('', t)
    t = re.sub(r'<id\s+name=', '<item type="id" name=', t)
    t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    t = re.sub(r'\s*android:lStar="[^"]*"', '', t)
    if fw is not None:
        # framework attrs newer than the -I framework: drop XML attributes, style items, styleable entries
        t = re.sub(r'(?<!xmlns)(\s+)android:([A-Za-z0-9_]+)="[^"]*"', lambda m: m.group(0) if known(m.group(2)) else '', t)
        t = re.sub(r'<item\s+name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>\s*', lambda m: m.group(0) if known(m.group(1)) else '', t, flags=re.S)
        def strip_styleable(m):
            sname = re.search(r'name="([^"]+)"', m.group(0)).group(1)
            def one(a):
                if known(a.group(1)):
                    return a.group(0)
                removed.append(f'{sname} {a.group(1)}')
                return ''
            return re.sub(r'<attr\s+name="android:([A-Za-z0-9_]+)"\s*/>', one, m.group(0))
        t = re.sub(r'<declare-styleable\b.*?</declare-styleable>', strip_styleable, t, flags=re.S)
    if '@macro/' in t:
        t = inline(t)
    if '<declare-styleable' in t:
        t = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, t, flags=re.S)
    if t != o:
        open(f, 'w', encoding='utf-8').write(t)
os.makedirs(os.path.join(res, 'values'), exist_ok=True)
with open(os.path.join(res, 'values', 'zz_sanitize_ids.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for i in sorted(ids):
        out.write(f'    <item type="id" name="{i}"/>\n')
    out.write('</resources>\n')
if len(sys.argv) > 3:
    with open(sys.argv[3], 'a') as out:
        for r in removed:
            out.write(r + '\n')
