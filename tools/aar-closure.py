#!/usr/bin/env python3
"""Dev helper (not run by the build): computes the full dependency closure of a set of
AndroidX/Material roots, highest version wins (like Gradle), and prints <dependency>
elements with the right <type> and an exclude-all, for android-deps/pom.xml.
Needed because many Google POMs list AAR dependencies without <type>aar</type>, so
Maven's own transitive resolution looks for .jar files that do not exist."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    return [int(x) if x.isdigit() else x for x in re.split(r'[.-]', v)]

def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def load(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(['mvn', '-q', 'dependency:get', '-Dtransitive=false', f'-Dartifact={g}:{a}:{v}:pom'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    if not os.path.exists(p):
        return None
    return ET.parse(p).getroot()

def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None

pins = {}      # g:a -> version forced
for arg in sys.argv[1:]:
    g, a, v = arg.split(':')
    pins[f'{g}:{a}'] = v
best = dict(pins)
info = {}
changed = True
while changed:
    changed = False
    for ga, v in list(best.items()):
        if (ga, v) in info:
            continue
        g, a = ga.split(':')
        root = load(g, a, v)
        if root is None:
            print(f'<!-- MISSING {ga}:{v} -->', file=sys.stderr); info[(ga, v)] = ('missing', []); continue
        packaging = text(root, 'packaging') or 'jar'
        deps = []
        ds = root.find(NS + 'dependencies')
        for d in (ds if ds is not None else []):
            scope = text(d, 'scope') or 'compile'
            if scope not in ('compile', 'runtime') or text(d, 'optional') == 'true':
                continue
            dg, da, dv = text(d, 'groupId'), text(d, 'artifactId'), text(d, 'version')
            if not dv or dv.startswith('['):
                dv = (dv or '').strip('[]').split(',')[0]
            if not dv:
                continue
            deps.append((f'{dg}:{da}', dv))
        info[(ga, v)] = (packaging, deps)
        for dga, dv in deps:
            if dga in pins:
                continue
            if dga not in best or vkey(dv) > vkey(best[dga]):
                best[dga] = dv; changed = True
for ga in sorted(best):
    v = best[ga]; packaging = info.get((ga, v), ('?',))[0]
    g, a = ga.split(':')
    t = '<type>aar</type>' if packaging == 'aar' else ''
    print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
